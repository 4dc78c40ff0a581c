#!/usr/bin/env bash
# Build-time Android steps, run by Maven at generate-sources:
#  1. stages src/main/java into target/staged-src, less the files on build/staging.txt;
#  2. unpacks each AAR's classes into target/classes (test AARs into target/test-classes),
#     renaming material-calendarview's old support-library references (build/Jetify.java);
#  3. copies each AAR's res with the changes Debian's aapt 1 needs, and links them with src/main/res
#     against framework-res.apk, writing R for the app and every library package;
#  4. tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/staged-src $T/aar-res $T/generated-sources/r
mkdir -p $T/staged-src $T/aar-res $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

cp -r src/main/java/. $T/staged-src/
sed -e '/^\s*#/d' -e '/^\s*$/d' build/staging.txt | while read -r f; do rm -f "$T/staged-src/$f"; done

packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  work=$T/aar-res/$name
  mkdir -p "$work"
  unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' R.txt -d "$work" 2>/dev/null || true
  dest=$T/classes
  case "$name" in androidx.test.*) dest=$T/test-classes ;; esac
  if [ -f "$work/classes.jar" ]; then
    case "$name" in
      com.prolificinteractive.*)
        java -cp "$T/tools/*" build/Jetify.java "$work/classes.jar" "$work/jetified.jar"
        unzip -qq -o "$work/jetified.jar" -x 'META-INF/MANIFEST.MF' -d $dest ;;
      *) unzip -qq -o "$work/classes.jar" -x 'META-INF/MANIFEST.MF' -d $dest 2>/dev/null || true ;;
    esac
  fi
  if [ -d "$work/res" ] && [ -s "$work/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
    # aapt 1: no <id name=x/>, no API 31+ attrs/folders, ids declared before use, fractions as items
    rm -rf "$work"/res/*-v3[0-9]* 
    find "$work/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$work/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's#(<declare-styleable.*?</declare-styleable>)#my $b=$1; $b=~s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; $b=~s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g; $b#gse' {} +
    find "$work/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    sed -i 's/android:lStar/android_lStar/g' "$work/R.txt"
    resdirs+=("$work/res")
  fi
done

# first -S wins: the app, material, then the others, androidx.core last
ordered=(-S src/main/res)
for r in "${resdirs[@]}"; do case "$r" in *material.material*) ordered+=(-S "$r");; esac; done
for r in "${resdirs[@]}"; do case "$r" in *material.material*|*androidx.core.core-1*|*androidx.core.core-ktx*) ;; *) ordered+=(-S "$r");; esac; done
for r in "${resdirs[@]}"; do case "$r" in *androidx.core.core-1*) ordered+=(-S "$r");; esac; done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra" "${ordered[@]}"

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=fr.sysator
PROPS

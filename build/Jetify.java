// Build-time step (build/android.sh): rewrites material-calendarview 1.4.3, built against the old support
// library, to the AndroidX names it runs against here. Usage: java -cp asm.jar:asm-commons.jar Jetify.java in.jar out.jar
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites a jar's classes from the old support-library packages to AndroidX. Every entry is
 * copied, and only .class entries are changed.
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/support/v4/view/", "androidx/viewpager/widget/"},
        {"android/support/v4/util/", "androidx/collection/"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    static String rename(String name) {
        // The first matching prefix wins, and names outside the map are returned unchanged, e.g.
        // "android/support/v4/util/LruCache" becomes "androidx/collection/LruCache".
        for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
        return name;
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return rename(internalName); }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                String name = e.getName();
                if (name.endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 compute no frames or max sizes; renaming keeps the code as it is, so
                    // the existing ones stay valid.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                    // Drops ".class" (6 chars) so the entry path is renamed the same way as the
                    // class it holds.
                    name = rename(name.substring(0, name.length() - 6)) + ".class";
                }
                // A fresh entry is made because the name and size of a class may now differ from
                // the input entry.
                out.putNextEntry(new ZipEntry(name));
                out.write(data);
            }
        }
    }
}

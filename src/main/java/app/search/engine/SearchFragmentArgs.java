/*
 * Carries the search criteria as a navigation argument stored under the key "params". toBundle
 * writes the criteria as a Parcelable or a Serializable, depending on which interface
 * CriteresRechercheModel implements. fromBundle, reached through the static method or the
 * Companion factory, reads them back. equals and hashCode compare only the wrapped criteria and
 * treat two null criteria as equal.
 */
package app.search.engine;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import fr.sysator.model.CriteresRechercheModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class SearchFragmentArgs implements NavArgs {
    private final CriteresRechercheModel criteres;
    public static final ArgsFactory Companion = new ArgsFactory(null);

    public static final class ArgsFactory {

        /**
         * The marker argument is ignored; this constructor only forwards to the private
         * no-argument one.
         */
        public ArgsFactory(DefaultConstructorMarker marker) {
            this();
        }

        private ArgsFactory() {
        }

        public final SearchFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader so the bundle can instantiate the app's criteria class when it
            // unparcels the stored value.
            bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
            // The key must be present, but its value may be null: a bundle mapping "params" to
            // null yields args with null criteria.
            if (!bundle.containsKey("params")) {
                throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(CriteresRechercheModel.class) || Serializable.class.isAssignableFrom(CriteresRechercheModel.class)) {
                return new SearchFragmentArgs((CriteresRechercheModel) bundle.get("params"));
            } else {
                throw new UnsupportedOperationException(CriteresRechercheModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
    }

    public SearchFragmentArgs(CriteresRechercheModel criteresRechercheModel) {
        this.criteres = criteresRechercheModel;
    }

    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final CriteresRechercheModel getCriteres() {
        return this.criteres;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a class implementing both interfaces is written as a
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(CriteresRechercheModel.class)) {
            bundle.putParcelable("params", this.criteres);
        } else if (Serializable.class.isAssignableFrom(CriteresRechercheModel.class)) {
            bundle.putSerializable("params", (Serializable) (Object) this.criteres);
        } else {
            throw new UnsupportedOperationException(CriteresRechercheModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFragmentArgs)) {
            return false;
        }
        CriteresRechercheModel criteresRechercheModel = this.criteres;
        CriteresRechercheModel criteresRechercheModel2 = ((SearchFragmentArgs) obj).criteres;
        if (criteresRechercheModel != null) {
            if (!Intrinsics.areEqual(criteresRechercheModel, criteresRechercheModel2)) {
                return false;
            }
        } else if (criteresRechercheModel2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null criteria hash to 0, which matches equals treating two null criteria as equal.
        CriteresRechercheModel criteresRechercheModel = this.criteres;
        if (criteresRechercheModel != null) {
            return criteresRechercheModel.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "MoteurFragmentArgs(params=" + this.criteres + ")";
    }
}

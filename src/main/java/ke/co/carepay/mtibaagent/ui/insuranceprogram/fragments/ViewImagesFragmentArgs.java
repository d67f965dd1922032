/*
 * Holds the beneficiaryId navigation argument in a map and converts it to and from a Bundle, with
 * -1 standing for an absent value on both reading and writing. The Builder fills the same kind of
 * map for creating instances directly.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewImagesFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private ViewImagesFragmentArgs() {
    }

    private ViewImagesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ViewImagesFragmentArgs fromBundle(Bundle bundle) {
        ViewImagesFragmentArgs __result = new ViewImagesFragmentArgs();
        bundle.setClassLoader(ViewImagesFragmentArgs.class.getClassLoader());
        // A bundle without the key yields -1 rather than an error.
        if (bundle.containsKey("beneficiaryId")) {
            long beneficiaryId;
            beneficiaryId = bundle.getLong("beneficiaryId");
            __result.arguments.put("beneficiaryId", beneficiaryId);
        } else {
            __result.arguments.put("beneficiaryId", -1L);
        }
        return __result;
    }

    public long getBeneficiaryId() {
        // Unboxes the stored value; an instance built by a Builder whose setBeneficiaryId was
        // never called has no entry, so this throws NullPointerException.
        return (long) arguments.get("beneficiaryId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Mirrors fromBundle: an absent entry is written as -1.
        if (arguments.containsKey("beneficiaryId")) {
            long beneficiaryId = (long) arguments.get("beneficiaryId");
            __result.putLong("beneficiaryId", beneficiaryId);
        } else {
            __result.putLong("beneficiaryId", -1L);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewImagesFragmentArgs that = (ViewImagesFragmentArgs) object;
        // Instances differ if only one holds the key; otherwise the values are compared, which
        // also unboxes and so needs the key present.
        if (arguments.containsKey("beneficiaryId") != that.arguments.containsKey("beneficiaryId")) {
            return false;
        }
        return getBeneficiaryId() == that.getBeneficiaryId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit ID into an int by XOR of its high and low halves; for ID 5 this gives
        // 31 * 1 + 5 = 36.
        result = 31 * result + (int) (getBeneficiaryId() ^ (getBeneficiaryId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ViewImagesFragmentArgs{" +
                "beneficiaryId=" + getBeneficiaryId() +
                "}";
    }

    public static class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the original's entries, so later setters do not change the original.
         */
        public Builder(ViewImagesFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public ViewImagesFragmentArgs build() {
            // The new instance copies the map, so further Builder calls do not affect it.
            ViewImagesFragmentArgs __result = new ViewImagesFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        public Builder setBeneficiaryId(long beneficiaryId) {
            this.arguments.put("beneficiaryId", beneficiaryId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public long getBeneficiaryId() {
            return (long) arguments.get("beneficiaryId");
        }
    }
}

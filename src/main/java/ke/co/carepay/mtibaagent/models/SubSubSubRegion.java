package ke.co.carepay.mtibaagent.models;

/**
 * Lists that show items through toString display only the name.
 */
public class SubSubSubRegion {
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

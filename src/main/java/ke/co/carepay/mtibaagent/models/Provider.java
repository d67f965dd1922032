package ke.co.carepay.mtibaagent.models;

/**
 * A health facility. Autocomplete boxes put toString, the name, into the text.
 */
public class Provider {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}

/*
 * Two ways to search for a person, each carrying its label text in value.
 */
package ke.co.carepay.mtibaagent.models;

public enum SearchOption {
    PHONE_NUMBER("Phone Number"),
    ID_NUMBER("ID Number");

    public final String value;

    private SearchOption(String value) {
        this.value = value;
    }
}

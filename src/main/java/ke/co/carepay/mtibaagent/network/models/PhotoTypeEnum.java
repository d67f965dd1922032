/*
 * Lists five photo kinds, each carrying a value string equal to its own name.
 */
package ke.co.carepay.mtibaagent.network.models;

public enum PhotoTypeEnum {

    HS("HS"),
    ID("ID"),
    NHIF("NHIF"),
    M_CERT("M_CERT"),
    B_CERT("B_CERT");
    final String value;
    PhotoTypeEnum(String type)
    {
        value = type;
    }

}

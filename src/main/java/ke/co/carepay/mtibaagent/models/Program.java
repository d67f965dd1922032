/*
 * Realm-stored program record that is also filled from JSON by Gson, where the serialized names
 * map JSON keys to fields, with "name" going to programName. A program carries its list of
 * packages, an optional parent program and a ProgramProperties holding its settings. Equality and
 * hashing use only id, so instances with equal ids count as the same program in sets and maps,
 * whatever their other fields hold.
 */
package ke.co.carepay.mtibaagent.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Program extends RealmObject {


    /**
     * Primary key, so Realm stores at most one Program per id.
     */
    @PrimaryKey
    public Long id;

    @SerializedName("allowDependant")
    public boolean allowDependant;
    @SerializedName("balance")
    public double balance;
    @SerializedName("name")
    public String programName;
    @SerializedName("biometricAuthentication")
    public boolean biometricAuthentication;
    private Long agentId;
    @SerializedName("formFieldsType")
    private String formFieldsType;
    @SerializedName("properties")
    private ProgramProperties programProperties;
    private RealmList<Package> packages;
    private String type;
    private Program parentProgram;

    {
        // Gives each new instance an empty list, so getPackages does not return null before
        // setPackages is called.
        packages = new RealmList<>();
    }

    public RealmList<Package> getPackages() {
        return packages;
    }

    public void setPackages(RealmList<Package> packages) {
        this.packages = packages;
    }

    public Program getParentProgram() {
        return parentProgram;
    }

    public void setParentProgram(Program parentProgram) {
        this.parentProgram = parentProgram;
    }

    public ProgramProperties getProgramProperties() {
        return programProperties;
    }

    public void setProgramProperties(ProgramProperties programProperties) {
        this.programProperties = programProperties;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public boolean isBiometricAuthentication() {
        return biometricAuthentication;
    }

    public void setBiometricAuthentication(boolean biometricAuthentication) {
        this.biometricAuthentication = biometricAuthentication;
    }

    public boolean isAllowDependant() {
        return allowDependant;
    }

    public void setAllowDependant(boolean allowDependant) {
        this.allowDependant = allowDependant;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getFormFieldsType() {
        return formFieldsType;
    }

    public void setFormFieldsType(String formFieldsType) {
        this.formFieldsType = formFieldsType;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The display text is programName, which may be null.
        return programName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof Program)) return false;

        Program program = (Program) o;
        // Calls equals on this instance's id, so that id must be non-null. Any Program whose id is
        // equal matches, even if its name or packages differ.
        return this.getId().equals(program.getId());
    }

    /**
     * Like equals, this needs a non-null id, since it calls getId().hashCode().
     */
    @Override
    public int hashCode() {
        // Uses only the id's hash, so programs with the same id share it. For example, id 2
        // gives 2.
        return getId().hashCode();
    }
}

/*
 * All fields are public and mutable, and the class has no constructor logic, so each field starts
 * as null or false until it is set.
 */
package unnamed;

// Plain holder of configuration flags and values.
public final class SettingsHolder {

    public SettingsMode settings;
    public String title;
    public SettingsPolicy policy;
    public String label;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;
    public boolean seventhFlag;
}

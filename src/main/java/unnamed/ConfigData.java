/*
 * Plain holder of five public mutable fields with no logic; each is null until assigned.
 */
package unnamed;

public final class ConfigData {
   public String url;
   public String[] aliases;
   public String[] tags;
   public String name;
   public String token;
}

package app.measurement;

public interface NameResolver {
  /**
   * Implementations get both the name and a format for error messages.
   */
  String resolve(String name, String errorMessageFormat);
}

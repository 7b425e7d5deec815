package app.error;

/**
 * The first part of the pair that app.cache.FileCache hands to data.ByteCertData; FileCache only
 * casts to this type and calls nothing on it.
 */
public interface ExceptionRecord {
}

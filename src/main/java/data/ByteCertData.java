/*
 * Holds an exception record and a certificate source together, both fixed when the object is
 * constructed.
 */
package data;

import app.error.ExceptionRecord;

import cert.CertSource;

/**
 * A record together with its source.
 */
public class ByteCertData {
    public final ExceptionRecord record;
    public final CertSource source;

    public ByteCertData(ExceptionRecord record, CertSource source) {
        this.record = record;
        this.source = source;
    }
}

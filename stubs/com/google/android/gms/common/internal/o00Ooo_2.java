// Stand-in for Play services' MethodInvocation (play-services-base, served only from Google
// Maven): one API call reported to telemetry.
package com.google.android.gms.common.internal;

/**
 * This class only holds the values, whereas Play services' MethodInvocation is also a parcelable
 * that the services write out.
 */
public class o00Ooo_2 {
    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public o00Ooo_2(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis,
                    long endTimeMillis, String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }
}

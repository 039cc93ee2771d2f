// Stand-in for IronSource's error report.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /**
     * IronSource exposes these values through getErrorCode and getErrorMessage.
     */
    public final int errorCode;
    public final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}

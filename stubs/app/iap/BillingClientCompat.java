// Stand-in for the Facebook SDK's in-app purchase auto-logging internals (Facebook can't be had here): the billing client holder (class literal only).
package app.iap;

public final class BillingClientCompat {
}

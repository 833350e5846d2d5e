/*
 * Pairs a numeric response with a message. Every code but 0, negatives included, counts as
 * failure, and toString joins both parts: 1 with "Payment not completed" gives "Payment not
 * completed (response: 1)".
 */
package app.billing;

/**
 * The answer of a billing operation: response 0 is success.
 */
public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return message + " (response: " + response + ")";
    }
}

/*
 * ServiceException2 built from an HTTP response; getMessage returns the superclass message
 * unchanged.
 */
package app.core;

public class BankingException extends ServiceException2 {

    public BankingException(HttpResponse response) {
        super(response);
    }

    @Override
    public String getMessage() {
        String primaryMessage = super.getMessage();
        return primaryMessage;
    }
}

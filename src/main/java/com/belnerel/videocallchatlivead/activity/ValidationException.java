/*
 * Unchecked exception that carries only a message, so methods that throw it need not declare it.
 */
package com.belnerel.videocallchatlivead.activity;

public class ValidationException extends RuntimeException
{
    public ValidationException(final String message) {
        super(message);
    }
}

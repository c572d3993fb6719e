/*
 * Callback that receives either a result of type V or the Throwable from a failed operation.
 */
package com.belnerel.videocallchatlivead.activity;

public interface ResultCallback<V> {
     void onSuccess(V result);
     void onFailure(Throwable t);
}

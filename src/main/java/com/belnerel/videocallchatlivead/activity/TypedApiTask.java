package com.belnerel.videocallchatlivead.activity;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Runs a typed call on a client and routes every failure to completer.
 */
public abstract class TypedApiTask<T>
        extends BaseApiCall {

        public final TaskResultSource<T> completer;

        public TypedApiTask(int featureId, TaskResultSource<T> completer) {
                super(featureId);
                this.completer = completer;
        }

        @Override
        public final void execute(ApiConnectionManager.ClientHandle<?> client)
                throws DeadObjectException {
                try {
                        doExecute(client);
                } catch (DeadObjectException e) {
                        setFailure(StatusConverter.toStatus(e));
                        throw e;
                } catch (RemoteException e) {
                        setFailure(StatusConverter.toStatus(e));
                        return;
                } catch (RuntimeException e) {
                        setException(e);
                }
        }

        public abstract void doExecute(ApiConnectionManager.ClientHandle<?> client);

        @Override
        public void setFailure(Status status) {
                completer.setError(new StatusException(status));
        }

        @Override
        public void setException(RuntimeException e) {
                completer.setError(e);
        }
}

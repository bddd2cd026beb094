// Stands in for Nordic ble-livedata's ObservableBleManager (no.nordicsemi.android:ble-livedata 2.7.5): a BleManager whose connection state is LiveData.
package no.nordicsemi.android.ble.livedata;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.livedata.state.ConnectionState;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

/** The state follows the manager's own ConnectionObserver; it starts as Disconnected(REASON_UNKNOWN). */
public abstract class ObservableBleManager extends BleManager {
    private final MutableLiveData<ConnectionState> state =
            new MutableLiveData<>(new ConnectionState.Disconnected(ConnectionObserver.REASON_UNKNOWN));

    public ObservableBleManager(Context context) {
        this(context, new Handler(Looper.getMainLooper()));
    }

    public ObservableBleManager(Context context, Handler handler) {
        super(context, handler);
        setConnectionObserver(new ConnectionObserver() {
            @Override
            public void onDeviceConnecting(BluetoothDevice device) {
                publish(ConnectionState.Connecting.INSTANCE);
            }

            @Override
            public void onDeviceConnected(BluetoothDevice device) {
                publish(ConnectionState.Initializing.INSTANCE);
            }

            @Override
            public void onDeviceFailedToConnect(BluetoothDevice device, int reason) {
                publish(new ConnectionState.Disconnected(reason));
            }

            @Override
            public void onDeviceReady(BluetoothDevice device) {
                publish(ConnectionState.Ready.INSTANCE);
            }

            @Override
            public void onDeviceDisconnecting(BluetoothDevice device) {
                publish(ConnectionState.Disconnecting.INSTANCE);
            }

            @Override
            public void onDeviceDisconnected(BluetoothDevice device, int reason) {
                publish(new ConnectionState.Disconnected(reason));
            }
        });
    }

    private void publish(ConnectionState value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }

    public LiveData<ConnectionState> getState() {
        return state;
    }
}

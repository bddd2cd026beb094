// Stands in for Nordic ble-livedata's ConnectionState (no.nordicsemi.android:ble-livedata 2.7.5): one connection state of a BLE manager.
package no.nordicsemi.android.ble.livedata.state;

import no.nordicsemi.android.ble.observer.ConnectionObserver;

public abstract class ConnectionState {
    public enum State { CONNECTING, INITIALIZING, READY, DISCONNECTING, DISCONNECTED }

    private final State state;

    ConnectionState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    /** Linked (connecting through ready). */
    public boolean isConnected() {
        return state == State.INITIALIZING || state == State.READY;
    }

    public boolean isReady() {
        return state == State.READY;
    }

    public static final class Connecting extends ConnectionState {
        public static final Connecting INSTANCE = new Connecting();

        private Connecting() {
            super(State.CONNECTING);
        }
    }

    /** Connected, the manager's initialization running. */
    public static final class Initializing extends ConnectionState {
        public static final Initializing INSTANCE = new Initializing();

        private Initializing() {
            super(State.INITIALIZING);
        }
    }

    public static final class Ready extends ConnectionState {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
            super(State.READY);
        }
    }

    public static final class Disconnecting extends ConnectionState {
        public static final Disconnecting INSTANCE = new Disconnecting();

        private Disconnecting() {
            super(State.DISCONNECTING);
        }
    }

    /** Disconnected, with the {@code ConnectionObserver.REASON_*} why. */
    public static final class Disconnected extends ConnectionState {
        private final int reason;

        public Disconnected(int reason) {
            super(State.DISCONNECTED);
            this.reason = reason;
        }

        public int getReason() {
            return reason;
        }

        public boolean isLinkLoss() {
            return reason == ConnectionObserver.REASON_LINK_LOSS;
        }

        public boolean isNotSupported() {
            return reason == ConnectionObserver.REASON_NOT_SUPPORTED;
        }

        public boolean isTimeout() {
            return reason == ConnectionObserver.REASON_TIMEOUT;
        }
    }
}

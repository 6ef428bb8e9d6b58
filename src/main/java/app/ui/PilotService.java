package app.ui;

/**
 * The tracking state that PilotFragment and PilotForegroundService share: 0 off, 1 waiting,
 * 2 running, 3 signed in.
 */
public final class PilotService {
    /**
     * Volatile, because the service's reader thread writes it and the UI thread reads it.
     */
    public static volatile int serviceState = 0;
}

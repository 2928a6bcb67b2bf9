package com.torviria.pulseandroid;

/**
 * A callback that the game hands in; Pulse raises it when the event it stands for happens.
 */
public interface CSharpAction {
    void Raise();
}

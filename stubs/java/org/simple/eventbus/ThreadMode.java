// Stand-in for simple-eventbus' ThreadMode: the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}

/*
 * One Runnable type for three unrelated jobs picked by kind. Kind 0 runs a ServiceHolder's
 * delegate. Kind 1 is a self-rescheduling poll over an hxw controller that tracks stalls and
 * progress. Any other kind binds an IgniteConnection to a remote service. The polling branch keeps
 * all its state on the controller through PlayerStateAccess, so this runnable holds only target
 * and kind, and reposting this same instance continues the loop.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.core.vu.hxw.hxw;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ServiceHolder) this.target).delegate.execute();
                return;
            case 1:
                // Polls the playback position; a position that stays unchanged is tracked as a stall.
                hxw controller = (hxw) this.target;
                // Without a target the poll returns before reposting itself, which ends the loop.
                if (PlayerStateAccess.getTarget(controller) == null) {
                    return;
                }
                long position = controller.rek();
                // Stall bookkeeping runs only when the position is positive, da() is true and a
                // previous position exists; Long.MIN_VALUE marks that no position has been stored
                // yet.
                if (position > 0 && controller.da() && PlayerStateAccess.getLastPosition(controller) != Long.MIN_VALUE) {
                    try {
                        if (PlayerStateAccess.getLastPosition(controller) == position) {
                            // A stall is reported only once, with 701, after the stall time
                            // reaches 400. With an interval of 200, unchanged polls raise the
                            // stall time from 0 to 200 and then to 400, and the third unchanged
                            // poll notifies and marks the stall.
                            if (!PlayerStateAccess.isStalled(controller) && PlayerStateAccess.getStallTime(controller) >= 400) {
                                PlayerStateAccess.notifyInfo(controller, 701, 800);
                                PlayerStateAccess.setStalled(controller, true);
                            }
                            PlayerStateAccess.setStallTime(controller, PlayerStateAccess.getStallTime(controller) + PlayerStateAccess.getInterval(controller));
                        } else {
                            // Movement after a reported stall adds that stall's time to the total,
                            // reports 702 and calls endStall before the counters are reset.
                            if (PlayerStateAccess.isStalled(controller)) {
                                PlayerStateAccess.setTotalStallTime(controller, PlayerStateAccess.getTotalStallTime(controller) + PlayerStateAccess.getStallTime(controller));
                                PlayerStateAccess.notifyInfo(controller, 702, 800);
                                PlayerStateAccess.getTotalStallTime(controller);
                                PlayerStateAccess.endStall(controller);
                            }
                            PlayerStateAccess.setStallTime(controller, 0L);
                            PlayerStateAccess.setStalled(controller, false);
                        }
                    } catch (Throwable e) {
                        com.bytedance.sdk.openadsdk.uzo.hxw.ez(e, "", "", "", 160, "");
                        e.getMessage();
                    }
                }
                // Progress goes out only when ze() is above zero and the position moved; in that
                // case the last position is stored whether it moved or not.
                if (controller.ze() > 0) {
                    if (PlayerStateAccess.getLastPosition(controller) != position) {
                        PlayerStateAccess.notifyProgress(controller, position, controller.ze());
                    }
                    PlayerStateAccess.setLastPosition(controller, position);
                }
                // While wuh() is false, the same runnable is reposted after the interval if a
                // handler exists. Once wuh() is true, a last progress update with ze() for both
                // values is sent and polling stops.
                if (!controller.wuh()) {
                    if (PlayerStateAccess.getHandler(controller) != null) {
                        PlayerStateAccess.getHandler(controller).postDelayed(this, PlayerStateAccess.getInterval(controller));
                        return;
                    }
                    return;
                }
                PlayerStateAccess.notifyProgress(controller, controller.ze(), controller.ze());
                return;
            default:
                IgniteConnection igniteConnection = (IgniteConnection) this.target;
                // Binding happens under the connection's lock; with no context, nothing is
                // attempted.
                synchronized (igniteConnection.lock) {
                    Intent intent = new Intent();
                    intent.setClassName(igniteConnection.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    Context context = igniteConnection.context;
                    if (context != null) {
                        try {
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            context.bindService(intent, igniteConnection, 1);
                        } catch (Throwable error) {
                            Object[] args = {error};
                            com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) IgniteReporter.state.logger;
                            if (logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", args);
                            }
                            // After logging, a message containing "Too many bind requests" returns
                            // without reporting. Any other failure is reported as
                            // ONE_DT_GENERAL_ERROR, with the error wrapped together with
                            // IGNITE_SERVICE_UNAVAILABLE.
                            if (error.getMessage() != null && error.getMessage().contains("Too many bind requests")) {
                                return;
                            }
                            IgniteReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, CancelChecker.wrapError(error, ServiceStatus.IGNITE_SERVICE_UNAVAILABLE));
                        }
                    }
                }
                return;
        }
    }
}

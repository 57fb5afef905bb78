/*
 * Wraps a subscriber and a rollouts state as a Runnable, so delivery can be handed to an executor
 * and run later; run passes the stored state to the stored subscriber.
 */
package app.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/** Notifies a {@link RolloutsStateSubscriber} of a {@link RolloutsState}. */
public final class RolloutsStateNotifier implements Runnable {

  /**
   * Chooses the switch branch in run; 0 and every other value reach the same callback.
   */
  public final int kind;
  public final RolloutsStateSubscriber subscriber;
  public final RolloutsState state;

  public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
    this.kind = kind;
    this.subscriber = subscriber;
    this.state = state;
  }

  @Override
  public void run() {
    // Both kinds deliver the state the same way.
    switch (kind) {
      case 0:
        subscriber.onRolloutsStateChanged(state);
        return;
      default:
        subscriber.onRolloutsStateChanged(state);
        return;
    }
  }
}

/*
 * Builds threads that share one fixed name and daemon flag for any ThreadFactory user.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class NamedDaemonThreadFactory implements ThreadFactory {

  public final String threadName;
  public final boolean daemon;

  public NamedDaemonThreadFactory(String threadName, boolean daemon) {
    this.threadName = threadName;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable r) {
    // Touches okhttp's Util so that the class is initialized.
    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
    // Every thread gets the same name, so names don't tell threads apart.
    Thread result = new Thread(r, threadName);
    // When true, these threads won't keep the JVM alive.
    result.setDaemon(daemon);
    return result;
  }
}

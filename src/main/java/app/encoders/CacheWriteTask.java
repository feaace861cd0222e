/*
 * Runnable that records a value with its timestamp under a cache key in the owner's per-key stats.
 * When the owner's shouldLog allows it, it then stamps the key's log time and queues a
 * CacheNotifyTask on WorkerExecutor.
 */
package app.encoders;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbr;

import executors.TaskExecutor;
import executors.WorkerExecutor;
import logging.LogEventBuilder;

public final class CacheWriteTask implements Runnable {

  public final CacheKey key;
  public final CacheOwner owner;
  public final Object value;
  public final long timestamp;
  public final LogEventBuilder result;

  public CacheWriteTask(CacheOwner owner, CacheKey key, CacheValue value, long timestamp, LogEventBuilder result) {
    this.owner = owner;
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
    this.result = result;
  }

  @Override
  public final void run() {
    CacheOwner object = owner;
    CacheKey CacheKey = key;
    Object value = this.value;
    long timestamp = this.timestamp;
    LogEventBuilder result = this.result;
    // Creates a MultimapListOwner for a key seen for the first time. The entry is then cast to
    // zzbr, so every entry in statsByKey must be one.
    if (!object.statsByKey.containsKey(CacheKey)) {
      object.statsByKey.put(CacheKey, new MultimapListOwner());
    }
    ((zzbr) object.statsByKey.get(CacheKey)).zzo(value, timestamp);
    // elapsedRealtime counts from boot and is unaffected by wall-clock changes; the same reading
    // is both checked and stored.
    long currentTime = SystemClock.elapsedRealtime();
    if (object.shouldLog(CacheKey, currentTime)) {
      object.lastLogTimes.put(CacheKey, currentTime);
      Object lock = TaskExecutor.lock;
      WorkerExecutor.INSTANCE.execute(new CacheNotifyTask(object, CacheKey, result));
    }
  }
}

package app.measurement;

import com.google.android.gms.internal.measurement.zzgg;

import java.util.ArrayList;

import app.util.ParcelWriter;

/**
 * 规则匹配到的批次结构。保存规则与暂存的事件以及时间戳。
 */
public final class EventBatch {
    public zzgg.zzk rule;
    public ArrayList events;
    public ArrayList sampledTimes;
    public long runningSum;
    public final AppContext owner;

    public EventBatch(AppContext owner) {
        this.owner = owner;
    }

    public final void setRule(zzgg.zzk rule) {
        ParcelWriter.checkNotNull(rule);
        this.rule = rule;
    }

    // 可以接受一个事件, 返回值代表是否还能继续添加
    public final boolean tryAdd(zzgg.zzf event, long ts) {
        ParcelWriter.checkNotNull(event);
        if (events == null) {
            events = new ArrayList();
        }
        if (sampledTimes == null) {
            sampledTimes = new ArrayList();
        }

        // 第一个包含事件的小时作为窗口
        if (!events.isEmpty() && ((zzgg.zzf) events.get(0)).zzd() / 1000L / 60L / 60L != event.zzd() / 1000L / 60L / 60L) {
            return false;
        }
        // 判断是否超过批次限制
        long nextSum = runningSum + event.zzcf();

        owner.refresh();
        // A negative configured limit counts as 0.
        int pp = Math.max(0, ((int) Config.MAX_BATCH_SUM.get(null)));

        if (nextSum >= pp) {
            return false;
        }
        runningSum = nextSum;
        events.add(event);
        sampledTimes.add(ts);

        owner.refresh();
        // 事件数未达上限时才能继续添加
        return events.size() < Math.max(1, ((int) Config.MAX_BATCH_EVENTS.get(null)));
    }
}

package app.ping.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * PingAfter 表对应的实体类
 */
@Entity(tableName = "PingAfter")
public final class PingAfterData {

    @ColumnInfo(name = "area")
    @NonNull
    public String area;

    @ColumnInfo(name = "ip")
    @Nullable
    public String ip;

    /**
     * The field is named delayed but is stored in column rtt, and the DAO reads it back under that
     * column name.
     */
    @ColumnInfo(name = "rtt")
    @Nullable
    public String delayed;

    @ColumnInfo(name = "packet_loss")
    @Nullable
    public String packetLoss;

    @PrimaryKey(autoGenerate = true)
    public final int exploreId;

    /**
     * Worked case: defaults 0x10 with exploreId 7 stores 0, while defaults 0 keeps 7. A stored 0
     * matters because the DAO inserts exploreId through nullif(?, 0), so SQLite then picks the key
     * itself.
     */
    public PingAfterData(
        @NonNull String area,
        @Nullable String ip,
        @Nullable String delayed,
        @Nullable String packetLoss,
        int exploreId,
        int defaults) {

        // defaults 的 0x10 位置位时 exploreId 取默认值 0
        int id = (defaults & 0x10) != 0 ? 0 : exploreId;
        this.area = area;
        this.ip = ip;
        this.delayed = delayed;
        this.packetLoss = packetLoss;
        this.exploreId = id;
    }

    public PingAfterData(
        @NonNull String area,
        @Nullable String ip,
        @Nullable String delayed,
        @Nullable String packetLoss,
        int exploreId) {

        this.area = area;
        this.ip = ip;
        this.delayed = delayed;
        this.packetLoss = packetLoss;
        this.exploreId = exploreId;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof PingAfterData)) return false;

        // Intrinsics.areEqual is a null-safe comparison, so two null values of the same field
        // count as equal.
        if (!Intrinsics.areEqual(this.area, ((PingAfterData) other).area)) return false;

        if (!Intrinsics.areEqual(this.ip, ((PingAfterData) other).ip)) return false;

        if (!Intrinsics.areEqual(this.delayed, ((PingAfterData) other).delayed)) return false;

        if (!Intrinsics.areEqual(this.packetLoss, ((PingAfterData) other).packetLoss)) return false;

        if (this.exploreId != ((PingAfterData) other).exploreId) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // area is hashed with no null check, so this relies on area being non-null; each nullable
        // field adds 0 when null, which keeps the hash in line with equals.
        int result = this.area.hashCode();
        result = 31 * result + (this.ip == null ? 0 : this.ip.hashCode());
        result = 31 * result + (this.delayed == null ? 0 : this.delayed.hashCode());
        result = 31 * result + (this.packetLoss == null ? 0 : this.packetLoss.hashCode());
        result = 31 * result + this.exploreId;
        return result;
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder("PingAfterData(area=");

        builder.append(this.area);
        builder.append(", ip=").append(this.ip);
        builder.append(", delayed=").append(this.delayed);
        builder.append(", packetLoss=").append(this.packetLoss);
        builder.append(", exploreId=").append(this.exploreId);
        builder.append(')');

        return builder.toString();
    }
}

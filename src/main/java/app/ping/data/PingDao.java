/*
 * Room interface for the PingBefore and PingAfter tables: each can be read whole as an array,
 * appended one row at a time, or emptied.
 */
package app.ping.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface PingDao {

    // Before
    @Query("select * from PingBefore")
    PingBeforeData[] loadBefore();

    /**
     * Returns the new row's id.
     */
    @Insert
    public long insertBefore(PingBeforeData data);

    @Query("delete from PingBefore")
    void deleteBefore();

    // After
    @Query("select * from PingAfter")
    PingAfterData[] loadAfter();

    @Insert
    public long insertAfter(PingAfterData data);

    @Query("delete from PingAfter")
    void deleteAfter();
}

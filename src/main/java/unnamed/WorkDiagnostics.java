/*
 * Builds a tab-separated text table of work specs for diagnostics. For each spec in the list it
 * looks up the system job id through systemIdInfoDao, runs a direct SQL query for the spec's
 * unique names and fetches its tags through workTagDao. It then appends one row under the header
 * with the id, worker class, job id, state name, comma-joined names and comma-joined tags.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.TreeMap;

public abstract class WorkDiagnostics {

    public static final String TAG = AnyUtils3.tagWithPrefix("DiagnosticsWrkr");

    public static final String buildDiagnosticsReport(WorkNameQueries workNameDao, WorkTagQueries workTagDao,
            RegexMatch systemIdInfoDao, ArrayList list) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        for (WorkSpecEntry workSpec : (ArrayList<WorkSpecEntry>) list) {
            WorkSpecId generationalId = ComposeUtilsKt.copy(workSpec);
            String workSpecId = workSpec.id;
            SystemIdEntry systemIdInfo = systemIdInfoDao.systemIdInfoFor(generationalId);
            // A spec with no system id info prints null in the Job Id column.
            Integer systemId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
            workNameDao.getClass();
            TreeMap queryPool = SqlQuery.pool;
            // The query comes from a shared pool and must be released. The finally block closes
            // the cursor and releases the query even when reading fails.
            SqlQuery query = SqlQueries.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
            query.bindString(1, workSpecId);
            RoomDatabase database = (WorkDatabase_Impl) workNameDao.database;
            // Room throws here if a suspending transaction is active on this thread.
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(query, null);
            ArrayList names;
            try {
                names = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
                query.release();
            }
            String uniqueNames = kotlin.collections.a.I0(names, ",", null, null, null, 62);
            String tags = kotlin.collections.a.I0(workTagDao.tagsFor(workSpecId), ",", null, null, null, 62);
            sb.append(TextBuilders.start("\n", workSpecId, "\t ").append(workSpec.workerClassName).append("\t ")
                    .append(systemId).append("\t ").append(workSpec.state.name()).append("\t ").append(uniqueNames)
                    .append("\t ").append(tags).append('\t').toString());
        }
        return sb.toString();
    }
}

/*
 * Maps TLiveHistory objects to rows of the TLIVE_HISTORY SQLite table for greenDAO's AbstractDao,
 * which runs the queries and calls the hooks here. createTable fixes the 32 columns. Their order
 * must match, at every position, the Properties ordinals, the bind index (ordinal + 1) used by
 * both bindValues methods, and the cursor column (offset + ordinal) read by readKey and
 * readEntity. On insert the base class binds the entity, runs the statement, then passes the new
 * row id to updateKeyAfterInsert, which stores it in pId. getKey and hasKey then use pId for later
 * update, delete and load calls.
 */
package com.common.db.dao.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.common.db.dao.point.table.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TLIVE_HISTORY".
*/
public class TLiveHistoryDao extends AbstractDao<TLiveHistory, Long> {

    /**
     * Table name used by the base class; createTable and dropTable spell the same name as
     * literals, so a rename must change all three places.
     */
    public static final String TABLENAME = "TLIVE_HISTORY";

    /**
     * Properties of entity TLiveHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key mapped to "_id". Each ordinal is both the cursor position
         * relative to offset and one less than the statement bind index, so reordering any
         * property breaks reads and writes.
         */
        public final static Property PId = new Property(0, Long.class, "pId", true, "_id");
        /**
         * Java Integer properties live in INTEGER columns, are bound with bindLong and read back
         * with getInt.
         */
        public final static Property UserId = new Property(1, Integer.class, "userId", false, "USER_ID");
        /**
         * COURSE_ID is declared UNIQUE, so inserting a second row with the same non-null courseId
         * fails with a constraint error. SQLite still accepts any number of rows whose COURSE_ID
         * is NULL.
         */
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
        /**
         * Java Float properties live in REAL columns. They are bound as doubles and read back with
         * getFloat, so values come back at float precision.
         */
        public final static Property TotalOutValue = new Property(3, Float.class, "totalOutValue", false, "TOTAL_OUT_VALUE");
        public final static Property TotalDistance = new Property(4, Float.class, "totalDistance", false, "TOTAL_DISTANCE");
        public final static Property TotalConversionDistance = new Property(5, Float.class, "totalConversionDistance", false, "TOTAL_CONVERSION_DISTANCE");
        public final static Property TotalCalorie = new Property(6, Float.class, "totalCalorie", false, "TOTAL_CALORIE");
        public final static Property TotalSpeedPerSec = new Property(7, Float.class, "totalSpeedPerSec", false, "TOTAL_SPEED_PER_SEC");
        public final static Property RealSpeedPerSec = new Property(8, Float.class, "realSpeedPerSec", false, "REAL_SPEED_PER_SEC");
        public final static Property ResistValue = new Property(9, Integer.class, "resistValue", false, "RESIST_VALUE");
        public final static Property RateValue = new Property(10, Integer.class, "rateValue", false, "RATE_VALUE");
        public final static Property PowerValue = new Property(11, Integer.class, "powerValue", false, "POWER_VALUE");
        public final static Property HeartValue = new Property(12, Integer.class, "heartValue", false, "HEART_VALUE");
        public final static Property OutputValue = new Property(13, Float.class, "outputValue", false, "OUTPUT_VALUE");
        public final static Property AddCount = new Property(14, Integer.class, "addCount", false, "ADD_COUNT");
        public final static Property CountAddHeart = new Property(15, Integer.class, "countAddHeart", false, "COUNT_ADD_HEART");
        public final static Property AllPower = new Property(16, Integer.class, "allPower", false, "ALL_POWER");
        public final static Property AllRate = new Property(17, Integer.class, "allRate", false, "ALL_RATE");
        public final static Property AllSpeed = new Property(18, Float.class, "allSpeed", false, "ALL_SPEED");
        public final static Property AllResist = new Property(19, Float.class, "allResist", false, "ALL_RESIST");
        public final static Property AllHeart = new Property(20, Integer.class, "allHeart", false, "ALL_HEART");
        public final static Property BestSpeed = new Property(21, Float.class, "bestSpeed", false, "BEST_SPEED");
        public final static Property BestResist = new Property(22, Integer.class, "bestResist", false, "BEST_RESIST");
        public final static Property BestRpm = new Property(23, Integer.class, "bestRpm", false, "BEST_RPM");
        public final static Property BestHeart = new Property(24, Integer.class, "bestHeart", false, "BEST_HEART");
        public final static Property BestOutput = new Property(25, Float.class, "bestOutput", false, "BEST_OUTPUT");
        public final static Property BestPower = new Property(26, Integer.class, "bestPower", false, "BEST_POWER");
        public final static Property BestSpeedPerSec = new Property(27, Float.class, "bestSpeedPerSec", false, "BEST_SPEED_PER_SEC");
        public final static Property TotalSecond = new Property(28, Integer.class, "totalSecond", false, "TOTAL_SECOND");
        public final static Property SpmValueTotal = new Property(29, Integer.class, "spmValueTotal", false, "SPM_VALUE_TOTAL");
        public final static Property TotalStep = new Property(30, Float.class, "totalStep", false, "TOTAL_STEP");
        /**
         * Last ordinal is 31, giving 32 columns. A new property would take ordinal 32 and bind
         * index 33. It also needs a column in createTable and matching lines in both bindValues
         * methods and both readEntity methods.
         */
        public final static Property CadenceAddValue = new Property(31, Integer.class, "cadenceAddValue", false, "CADENCE_ADD_VALUE");
    }


    /**
     * Builds the DAO without a session; the base class takes the table and column setup from
     * config.
     */
    public TLiveHistoryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also hands the session to the base class.
     */
    public TLiveHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it on a database that already has the table does nothing. With false, SQLite reports an
        // error if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order in this string is the physical order the cursor offsets rely on.
        // AUTOINCREMENT on _id makes SQLite give each new row a larger id than any used before,
        // even after deletes, when _id is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TLIVE_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: pId
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"COURSE_ID\" INTEGER UNIQUE ," + // 2: courseId
                "\"TOTAL_OUT_VALUE\" REAL," + // 3: totalOutValue
                "\"TOTAL_DISTANCE\" REAL," + // 4: totalDistance
                "\"TOTAL_CONVERSION_DISTANCE\" REAL," + // 5: totalConversionDistance
                "\"TOTAL_CALORIE\" REAL," + // 6: totalCalorie
                "\"TOTAL_SPEED_PER_SEC\" REAL," + // 7: totalSpeedPerSec
                "\"REAL_SPEED_PER_SEC\" REAL," + // 8: realSpeedPerSec
                "\"RESIST_VALUE\" INTEGER," + // 9: resistValue
                "\"RATE_VALUE\" INTEGER," + // 10: rateValue
                "\"POWER_VALUE\" INTEGER," + // 11: powerValue
                "\"HEART_VALUE\" INTEGER," + // 12: heartValue
                "\"OUTPUT_VALUE\" REAL," + // 13: outputValue
                "\"ADD_COUNT\" INTEGER," + // 14: addCount
                "\"COUNT_ADD_HEART\" INTEGER," + // 15: countAddHeart
                "\"ALL_POWER\" INTEGER," + // 16: allPower
                "\"ALL_RATE\" INTEGER," + // 17: allRate
                "\"ALL_SPEED\" REAL," + // 18: allSpeed
                "\"ALL_RESIST\" REAL," + // 19: allResist
                "\"ALL_HEART\" INTEGER," + // 20: allHeart
                "\"BEST_SPEED\" REAL," + // 21: bestSpeed
                "\"BEST_RESIST\" INTEGER," + // 22: bestResist
                "\"BEST_RPM\" INTEGER," + // 23: bestRpm
                "\"BEST_HEART\" INTEGER," + // 24: bestHeart
                "\"BEST_OUTPUT\" REAL," + // 25: bestOutput
                "\"BEST_POWER\" INTEGER," + // 26: bestPower
                "\"BEST_SPEED_PER_SEC\" REAL," + // 27: bestSpeedPerSec
                "\"TOTAL_SECOND\" INTEGER," + // 28: totalSecond
                "\"SPM_VALUE_TOTAL\" INTEGER," + // 29: spmValueTotal
                "\"TOTAL_STEP\" REAL," + // 30: totalStep
                "\"CADENCE_ADD_VALUE\" INTEGER);"); // 31: cadenceAddValue
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds "IF EXISTS ", so dropping a missing table succeeds silently; with
        // false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TLIVE_HISTORY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of an insert or update statement through greenDAO's Database wrapper.
     * Parameter n takes the property with ordinal n - 1, because SQLite bind indexes start at 1.
     * This method and the SQLiteStatement overload below must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TLiveHistory entity) {
        // A statement can be reused across entities, and any parameter left unbound here stays
        // NULL only because bindings were cleared first. Without this, a null field would inherit
        // the previous entity's value.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            // When pId is null, parameter 1 stays NULL, so on insert SQLite picks a new _id.
            // updateKeyAfterInsert then copies that id back.
            stmt.bindLong(1, pId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            // The Integer is unboxed and widened to long; for example, userId 42 is bound as 42L
            // into USER_ID.
            stmt.bindLong(2, userId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
 
        Float totalOutValue = entity.getTotalOutValue();
        if (totalOutValue != null) {
            // The Float is widened to double for REAL storage. For example, 0.1f is stored as
            // 0.10000000149011612, and getFloat turns it back into 0.1f.
            stmt.bindDouble(4, totalOutValue);
        }
 
        Float totalDistance = entity.getTotalDistance();
        if (totalDistance != null) {
            stmt.bindDouble(5, totalDistance);
        }
 
        Float totalConversionDistance = entity.getTotalConversionDistance();
        if (totalConversionDistance != null) {
            stmt.bindDouble(6, totalConversionDistance);
        }
 
        Float totalCalorie = entity.getTotalCalorie();
        if (totalCalorie != null) {
            stmt.bindDouble(7, totalCalorie);
        }
 
        Float totalSpeedPerSec = entity.getTotalSpeedPerSec();
        if (totalSpeedPerSec != null) {
            stmt.bindDouble(8, totalSpeedPerSec);
        }
 
        Float realSpeedPerSec = entity.getRealSpeedPerSec();
        if (realSpeedPerSec != null) {
            stmt.bindDouble(9, realSpeedPerSec);
        }
 
        Integer resistValue = entity.getResistValue();
        if (resistValue != null) {
            stmt.bindLong(10, resistValue);
        }
 
        Integer rateValue = entity.getRateValue();
        if (rateValue != null) {
            stmt.bindLong(11, rateValue);
        }
 
        Integer powerValue = entity.getPowerValue();
        if (powerValue != null) {
            stmt.bindLong(12, powerValue);
        }
 
        Integer heartValue = entity.getHeartValue();
        if (heartValue != null) {
            stmt.bindLong(13, heartValue);
        }
 
        Float outputValue = entity.getOutputValue();
        if (outputValue != null) {
            stmt.bindDouble(14, outputValue);
        }
 
        Integer addCount = entity.getAddCount();
        if (addCount != null) {
            stmt.bindLong(15, addCount);
        }
 
        Integer countAddHeart = entity.getCountAddHeart();
        if (countAddHeart != null) {
            stmt.bindLong(16, countAddHeart);
        }
 
        Integer allPower = entity.getAllPower();
        if (allPower != null) {
            stmt.bindLong(17, allPower);
        }
 
        Integer allRate = entity.getAllRate();
        if (allRate != null) {
            stmt.bindLong(18, allRate);
        }
 
        Float allSpeed = entity.getAllSpeed();
        if (allSpeed != null) {
            stmt.bindDouble(19, allSpeed);
        }
 
        Float allResist = entity.getAllResist();
        if (allResist != null) {
            stmt.bindDouble(20, allResist);
        }
 
        Integer allHeart = entity.getAllHeart();
        if (allHeart != null) {
            stmt.bindLong(21, allHeart);
        }
 
        Float bestSpeed = entity.getBestSpeed();
        if (bestSpeed != null) {
            stmt.bindDouble(22, bestSpeed);
        }
 
        Integer bestResist = entity.getBestResist();
        if (bestResist != null) {
            stmt.bindLong(23, bestResist);
        }
 
        Integer bestRpm = entity.getBestRpm();
        if (bestRpm != null) {
            stmt.bindLong(24, bestRpm);
        }
 
        Integer bestHeart = entity.getBestHeart();
        if (bestHeart != null) {
            stmt.bindLong(25, bestHeart);
        }
 
        Float bestOutput = entity.getBestOutput();
        if (bestOutput != null) {
            stmt.bindDouble(26, bestOutput);
        }
 
        Integer bestPower = entity.getBestPower();
        if (bestPower != null) {
            stmt.bindLong(27, bestPower);
        }
 
        Float bestSpeedPerSec = entity.getBestSpeedPerSec();
        if (bestSpeedPerSec != null) {
            stmt.bindDouble(28, bestSpeedPerSec);
        }
 
        Integer totalSecond = entity.getTotalSecond();
        if (totalSecond != null) {
            stmt.bindLong(29, totalSecond);
        }
 
        Integer spmValueTotal = entity.getSpmValueTotal();
        if (spmValueTotal != null) {
            stmt.bindLong(30, spmValueTotal);
        }
 
        Float totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindDouble(31, totalStep);
        }
 
        Integer cadenceAddValue = entity.getCadenceAddValue();
        if (cadenceAddValue != null) {
            // Index 32 is the last parameter, matching the 32nd column CADENCE_ADD_VALUE. Every
            // index from 1 to 32 appears once across the method.
            stmt.bindLong(32, cadenceAddValue);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement
     * directly. Any column change must be made in both methods, or writes through one of them
     * shift values into the wrong columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TLiveHistory entity) {
        // Cleared for the same reason as above: skipped null fields must end up NULL, not keep
        // values bound earlier.
        stmt.clearBindings();
 
        Long pId = entity.getPId();
        if (pId != null) {
            stmt.bindLong(1, pId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
 
        Float totalOutValue = entity.getTotalOutValue();
        if (totalOutValue != null) {
            stmt.bindDouble(4, totalOutValue);
        }
 
        Float totalDistance = entity.getTotalDistance();
        if (totalDistance != null) {
            stmt.bindDouble(5, totalDistance);
        }
 
        Float totalConversionDistance = entity.getTotalConversionDistance();
        if (totalConversionDistance != null) {
            stmt.bindDouble(6, totalConversionDistance);
        }
 
        Float totalCalorie = entity.getTotalCalorie();
        if (totalCalorie != null) {
            stmt.bindDouble(7, totalCalorie);
        }
 
        Float totalSpeedPerSec = entity.getTotalSpeedPerSec();
        if (totalSpeedPerSec != null) {
            stmt.bindDouble(8, totalSpeedPerSec);
        }
 
        Float realSpeedPerSec = entity.getRealSpeedPerSec();
        if (realSpeedPerSec != null) {
            stmt.bindDouble(9, realSpeedPerSec);
        }
 
        Integer resistValue = entity.getResistValue();
        if (resistValue != null) {
            stmt.bindLong(10, resistValue);
        }
 
        Integer rateValue = entity.getRateValue();
        if (rateValue != null) {
            stmt.bindLong(11, rateValue);
        }
 
        Integer powerValue = entity.getPowerValue();
        if (powerValue != null) {
            stmt.bindLong(12, powerValue);
        }
 
        Integer heartValue = entity.getHeartValue();
        if (heartValue != null) {
            stmt.bindLong(13, heartValue);
        }
 
        Float outputValue = entity.getOutputValue();
        if (outputValue != null) {
            stmt.bindDouble(14, outputValue);
        }
 
        Integer addCount = entity.getAddCount();
        if (addCount != null) {
            stmt.bindLong(15, addCount);
        }
 
        Integer countAddHeart = entity.getCountAddHeart();
        if (countAddHeart != null) {
            stmt.bindLong(16, countAddHeart);
        }
 
        Integer allPower = entity.getAllPower();
        if (allPower != null) {
            stmt.bindLong(17, allPower);
        }
 
        Integer allRate = entity.getAllRate();
        if (allRate != null) {
            stmt.bindLong(18, allRate);
        }
 
        Float allSpeed = entity.getAllSpeed();
        if (allSpeed != null) {
            stmt.bindDouble(19, allSpeed);
        }
 
        Float allResist = entity.getAllResist();
        if (allResist != null) {
            stmt.bindDouble(20, allResist);
        }
 
        Integer allHeart = entity.getAllHeart();
        if (allHeart != null) {
            stmt.bindLong(21, allHeart);
        }
 
        Float bestSpeed = entity.getBestSpeed();
        if (bestSpeed != null) {
            stmt.bindDouble(22, bestSpeed);
        }
 
        Integer bestResist = entity.getBestResist();
        if (bestResist != null) {
            stmt.bindLong(23, bestResist);
        }
 
        Integer bestRpm = entity.getBestRpm();
        if (bestRpm != null) {
            stmt.bindLong(24, bestRpm);
        }
 
        Integer bestHeart = entity.getBestHeart();
        if (bestHeart != null) {
            stmt.bindLong(25, bestHeart);
        }
 
        Float bestOutput = entity.getBestOutput();
        if (bestOutput != null) {
            stmt.bindDouble(26, bestOutput);
        }
 
        Integer bestPower = entity.getBestPower();
        if (bestPower != null) {
            stmt.bindLong(27, bestPower);
        }
 
        Float bestSpeedPerSec = entity.getBestSpeedPerSec();
        if (bestSpeedPerSec != null) {
            stmt.bindDouble(28, bestSpeedPerSec);
        }
 
        Integer totalSecond = entity.getTotalSecond();
        if (totalSecond != null) {
            stmt.bindLong(29, totalSecond);
        }
 
        Integer spmValueTotal = entity.getSpmValueTotal();
        if (spmValueTotal != null) {
            stmt.bindLong(30, spmValueTotal);
        }
 
        Float totalStep = entity.getTotalStep();
        if (totalStep != null) {
            stmt.bindDouble(31, totalStep);
        }
 
        Integer cadenceAddValue = entity.getCadenceAddValue();
        if (cadenceAddValue != null) {
            stmt.bindLong(32, cadenceAddValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, the start of this entity's columns within the
        // cursor row. The isNull check makes a NULL _id come back as null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TLiveHistory readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the entity's field order, pId through
        // cadenceAddValue, because each argument is read positionally. For example, with offset 5,
        // userId comes from cursor column 6 and cadenceAddValue from column 36. Each NULL column
        // becomes a null wrapper rather than a zero.
        TLiveHistory entity = new TLiveHistory(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // totalOutValue
            cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4), // totalDistance
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // totalConversionDistance
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // totalCalorie
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // totalSpeedPerSec
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // realSpeedPerSec
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // resistValue
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // rateValue
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // powerValue
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // heartValue
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // outputValue
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // addCount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // countAddHeart
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // allPower
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // allRate
            cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18), // allSpeed
            cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19), // allResist
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // allHeart
            cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21), // bestSpeed
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // bestResist
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // bestRpm
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // bestHeart
            cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25), // bestOutput
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // bestPower
            cursor.isNull(offset + 27) ? null : cursor.getFloat(offset + 27), // bestSpeedPerSec
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // totalSecond
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // spmValueTotal
            cursor.isNull(offset + 30) ? null : cursor.getFloat(offset + 30), // totalStep
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31) // cadenceAddValue
        );
        // A new instance is returned on every call; any caching of it is up to the caller.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TLiveHistory entity, int offset) {
        // Overwrites every field of an existing instance from the row at offset, using the same
        // column-to-field mapping as the constructor-based readEntity. NULL columns set fields to
        // null rather than leaving old values in place.
        entity.setPId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTotalOutValue(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setTotalDistance(cursor.isNull(offset + 4) ? null : cursor.getFloat(offset + 4));
        entity.setTotalConversionDistance(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setTotalCalorie(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setTotalSpeedPerSec(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setRealSpeedPerSec(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setResistValue(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRateValue(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setPowerValue(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setHeartValue(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setOutputValue(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setAddCount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCountAddHeart(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setAllPower(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setAllRate(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setAllSpeed(cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18));
        entity.setAllResist(cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19));
        entity.setAllHeart(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setBestSpeed(cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21));
        entity.setBestResist(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setBestRpm(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setBestHeart(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setBestOutput(cursor.isNull(offset + 25) ? null : cursor.getFloat(offset + 25));
        entity.setBestPower(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setBestSpeedPerSec(cursor.isNull(offset + 27) ? null : cursor.getFloat(offset + 27));
        entity.setTotalSecond(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setSpmValueTotal(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setTotalStep(cursor.isNull(offset + 30) ? null : cursor.getFloat(offset + 30));
        entity.setCadenceAddValue(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TLiveHistory entity, long rowId) {
        // rowId is the id SQLite assigned to the inserted row, and with an INTEGER PRIMARY KEY it
        // equals _id. Writing it into pId lets a later update or delete of the same object target
        // that row. Returning it hands the same key to the caller.
        entity.setPId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TLiveHistory entity) {
        if(entity != null) {
            // Returns null both for a null entity and for one never inserted, whose pId is still
            // null.
            return entity.getPId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TLiveHistory entity) {
        // Unlike getKey, this reads pId without a null check, so the entity must be non-null. It
        // returns false for an object that has not yet been inserted.
        return entity.getPId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that TLiveHistory instances can be changed in place.
        // updateKeyAfterInsert and the three-argument readEntity depend on this, since they write
        // into existing objects through setters.
        return true;
    }
    
}

/*
 * Maps DistrictVo objects to and from the DISTRICT_VO SQLite table through greenDAO's AbstractDao.
 * Properties gives each field a column ordinal, and createTable declares the columns in that same
 * order. bindValues writes an entity into a prepared statement at ordinal plus one, and readEntity
 * reads a cursor row back at offset plus ordinal. The key type is Void, so no column acts as
 * primary key and every key method returns null or false. The three int fields are NOT NULL
 * columns, while the string fields may hold NULL.
 */
package com.zaldator.healthy.homedoctor.been;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldator.healthy.been.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DISTRICT_VO".
 */
public class DistrictVoDao extends AbstractDao<DistrictVo, Void> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DISTRICT_VO";

    /**
     * Properties of entity DistrictVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used for cursor offsets and, plus one,
         * for statement bindings; the last is the SQL column name. Every Property passes false as
         * the primary-key flag, Id included, so id is stored as an ordinary INTEGER column.
         */
        public final static Property CityCode = new Property(0, String.class, "cityCode", false, "CITY_CODE");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Lat = new Property(2, String.class, "lat", false, "LAT");
        public final static Property LevelType = new Property(3, int.class, "levelType", false, "LEVEL_TYPE");
        public final static Property Lng = new Property(4, String.class, "lng", false, "LNG");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property ParentId = new Property(6, int.class, "parentId", false, "PARENT_ID");
        public final static Property Pinyin = new Property(7, String.class, "pinyin", false, "PINYIN");
        public final static Property ShortName = new Property(8, String.class, "shortName", false, "SHORT_NAME");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property ZipCode = new Property(10, String.class, "zipCode", false, "ZIP_CODE");
    }


    public DistrictVoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also attaches the DaoSession; the one above takes only the DaoConfig.
     */
    public DistrictVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DISTRICT_VO"
        // (...), so running it against an existing schema does nothing instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISTRICT_VO\" (" + //
                "\"CITY_CODE\" TEXT," + // 0: cityCode
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"LAT\" TEXT," + // 2: lat
                "\"LEVEL_TYPE\" INTEGER NOT NULL ," + // 3: levelType
                "\"LNG\" TEXT," + // 4: lng
                "\"NAME\" TEXT," + // 5: name
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 6: parentId
                "\"PINYIN\" TEXT," + // 7: pinyin
                "\"SHORT_NAME\" TEXT," + // 8: shortName
                "\"STATUS\" TEXT," + // 9: status
                "\"ZIP_CODE\" TEXT);"); // 10: zipCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "DISTRICT_VO", which tolerates a missing
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTRICT_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DistrictVo entity) {
        // A reused statement keeps its earlier bindings. Clearing first means a null string, which
        // is skipped below, goes in as SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(1, cityCode);
        }
        // Statement parameters are 1-based, one above the Property ordinal: id has ordinal 1 and
        // binds at 2, zipCode has ordinal 10 and binds at 11. The int fields are always bound,
        // matching their NOT NULL columns.
        stmt.bindLong(2, entity.getId());
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(3, lat);
        }
        stmt.bindLong(4, entity.getLevelType());
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(5, lng);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getParentId());
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(8, pinyin);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(9, shortName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(11, zipCode);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DistrictVo entity) {
        // Same bindings as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // Change both together, or rows written through the two paths will differ.
        stmt.clearBindings();
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(1, cityCode);
        }
        stmt.bindLong(2, entity.getId());
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(3, lat);
        }
        stmt.bindLong(4, entity.getLevelType());
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(5, lng);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
        stmt.bindLong(7, entity.getParentId());
 
        String pinyin = entity.getPinyin();
        if (pinyin != null) {
            stmt.bindString(8, pinyin);
        }
 
        String shortName = entity.getShortName();
        if (shortName != null) {
            stmt.bindString(9, shortName);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        String zipCode = entity.getZipCode();
        if (zipCode != null) {
            stmt.bindString(11, zipCode);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so nothing is read from the row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DistrictVo readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, so it can follow other
        // columns in a joined query. For example, with offset 3, name is read from column 8 and
        // zipCode from column 13. String columns turn SQL NULL into null, and getInt reads the
        // three NOT NULL columns.
        DistrictVo entity = new DistrictVo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cityCode
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lat
            cursor.getInt(offset + 3), // levelType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lng
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.getInt(offset + 6), // parentId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pinyin
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // shortName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // zipCode
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistrictVo entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructing readEntity above.
        entity.setCityCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setLat(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevelType(cursor.getInt(offset + 3));
        entity.setLng(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParentId(cursor.getInt(offset + 6));
        entity.setPinyin(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setShortName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setZipCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DistrictVo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DistrictVo entity) {
        // With a Void key this is null for every entity, consistent with readKey.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DistrictVo entity) {
        // Every entity reports that it has no key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks DistrictVo as updateable to the greenDAO base class.
        return true;
    }
    
}

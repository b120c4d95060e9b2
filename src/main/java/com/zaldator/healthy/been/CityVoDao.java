/*
 * Maps CityVo entities to and from the CITY_VO SQLite table for greenDAO. createTable and
 * dropTable manage the schema. The two bindValues overloads copy entity getters into a statement's
 * 1-based parameters, and the readEntity overloads build or refill an entity from a cursor row
 * starting at a column offset. The Properties ordinals 0 to 10, the column order in createTable,
 * the bind indexes (ordinal plus one) and the cursor offsets must all stay in step. The key type
 * is Void and every key method returns null or false, so rows carry no primary key.
 */
package com.zaldator.healthy.been;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CITY_VO".
*/
public class CityVoDao extends AbstractDao<CityVo, Void> {

    /**
     * Same name as the quoted table in createTable and dropTable.
     */
    public static final String TABLENAME = "CITY_VO";

    /**
     * Properties of entity CityVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, field name, a primary-key flag (false for every
         * column here) and column name. The ordinal is both the cursor offset and the bind index
         * minus one: Name, ordinal 5, is read at offset + 5 and bound at index 6.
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


    public CityVoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the session as well as the config, for use inside a DaoSession.
     */
    public CityVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CITY_VO" (...),
        // so calling it when the table already exists does not fail. With false, SQLite reports an
        // error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY_VO\" (" + //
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
        // With ifExists true, dropping a table that is not there does nothing instead of raising
        // an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY_VO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CityVo entity) {
        // Clearing matters because null strings are skipped rather than bound. Without it, a
        // reused statement would keep the previous entity's value at that index; after clearing,
        // an unbound parameter is written as NULL.
        stmt.clearBindings();
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(1, cityCode);
        }
        // int fields are always bound, even when 0, which matches their NOT NULL columns.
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

    /**
     * Same binding for the platform SQLiteStatement; the two overloads must stay identical in
     * index and order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CityVo entity) {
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
        // No key column exists, so there is nothing to read for the key.
        return null;
    }    

    @Override
    public CityVo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. Argument order must match
        // the CityVo constructor; int columns skip the null check because the schema forbids
        // NULL there.
        CityVo entity = new CityVo( //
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
     
    @Override
    public void readEntity(Cursor cursor, CityVo entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructing
        // overload.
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
    
    /**
     * rowId is ignored and nothing is written back to the entity, since it has no key field.
     */
    @Override
    protected final Void updateKeyAfterInsert(CityVo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(CityVo entity) {
        return null;
    }

    @Override
    public boolean hasKey(CityVo entity) {
        // false for every entity, whatever its id field holds; the id column is an ordinary
        // column, not a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as updateable, though with hasKey always false there is no key to
        // locate a row by.
        return true;
    }
    
}

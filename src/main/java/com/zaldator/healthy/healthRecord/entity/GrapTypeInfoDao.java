/*
 * Maps GrapTypeInfo objects to rows of the GRAP_TYPE_INFO SQLite table through the greenDAO
 * AbstractDao base class. createTable and dropTable manage the schema, and bindValues turns an
 * entity into statement parameters for inserts and updates. readEntity and readKey turn cursor
 * rows back into objects, and updateKeyAfterInsert stores the assigned row id on the entity. All
 * of these share one column order: id is 0, name 1 and typeId 2 in Properties, in the CREATE
 * statement and in the cursor offsets, and one higher in the statement bind indexes.
 */
package com.zaldator.healthy.healthRecord.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldator.healthy.been.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GRAP_TYPE_INFO".
*/
public class GrapTypeInfoDao extends AbstractDao<GrapTypeInfo, Long> {

    public static final String TABLENAME = "GRAP_TYPE_INFO";

    /**
     * Properties of entity GrapTypeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, and true marks id as the primary key stored in
         * the "_id" column. Reordering these needs matching changes in createTable, bindValues and
         * readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property TypeId = new Property(2, String.class, "typeId", false, "TYPE_ID");
    }


    public GrapTypeInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GrapTypeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing schema does nothing instead of raising an SQL error. AUTOINCREMENT lets
        // SQLite assign the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"GRAP_TYPE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE_ID\" TEXT);"); // 2: typeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRAP_TYPE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GrapTypeInfo entity) {
        // Clearing first matters because a null field is skipped below rather than bound, so
        // without this call it would keep the previous entity's value instead of becoming NULL.
        // Bind indexes are 1-based, so ordinal 0 (id) binds at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. Both overloads must keep identical order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GrapTypeInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(3, typeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GrapTypeInfo readEntity(Cursor cursor, int offset) {
        GrapTypeInfo entity = new GrapTypeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // typeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GrapTypeInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GrapTypeInfo entity, long rowId) {
        // rowId is the id SQLite assigned on insert, and writing it back makes hasKey return true
        // for this entity afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GrapTypeInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GrapTypeInfo entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

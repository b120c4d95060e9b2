/*
 * Maps SearchEntity objects to rows of the SEARCH_ENTITY table through greenDAO's AbstractDao. The
 * table has three columns: a nullable ID, a nullable NAME and a required TYPE_ID. One column order
 * is shared by the Properties ordinals, the CREATE TABLE statement, the bind indexes 1 to 3 and
 * the cursor offsets 0 to 2, so all of them must change together. The key type is Void and every
 * key method returns null or false, so rows are never addressed by key.
 */
package com.zaldator.healthy.been.search;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zaldator.healthy.been.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_ENTITY".
*/
public class SearchEntityDao extends AbstractDao<SearchEntity, Void> {

    public static final String TABLENAME = "SEARCH_ENTITY";

    /**
     * Properties of entity SearchEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The false argument marks id as not being the primary key, which is why this DAO's key
         * type is Void.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property TypeId = new Property(2, int.class, "typeId", false, "TYPE_ID");
    }


    public SearchEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does not
        // fail when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is a plain INTEGER with no PRIMARY KEY constraint. TYPE_ID is NOT NULL to match the
        // primitive int field.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_ENTITY\" (" + //
                "\"ID\" INTEGER," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE_ID\" INTEGER NOT NULL );"); // 2: typeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchEntity entity) {
        // Clearing first means a null id or name leaves its parameter unbound, which SQLite treats
        // as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // typeId is a primitive int, so it is bound on every call and satisfies the NOT NULL
        // column.
        stmt.bindLong(3, entity.getTypeId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchEntity entity) {
        // Binds the same indexes as the DatabaseStatement overload, but for a raw SQLiteStatement;
        // the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getTypeId());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SearchEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column: with offset 0, ID is read from
        // 0, NAME from 1 and TYPE_ID from 2. The isNull checks keep SQL NULL as Java null, since
        // getLong alone would return 0.
        SearchEntity entity = new SearchEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2) // typeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the overload that
        // constructs a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTypeId(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(SearchEntity entity, long rowId) {
        // With no key property, the row id from the insert is not written back, so the entity's id
        // stays what it was before the insert.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SearchEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(SearchEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

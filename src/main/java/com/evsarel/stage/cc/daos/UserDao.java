/*
 * Maps User objects to rows of the USER table through greenDAO's AbstractDao, with a Long key in
 * _id and a unique index on ID. createTable and dropTable manage the schema. On writes, the base
 * class uses bindValues to fill prepared statements and updateKeyAfterInsert to store the new row
 * id. On reads, readKey and readEntity map cursor columns back to fields. The nine Properties
 * ordinals set the shared order used by the CREATE statement, the bind indexes (ordinal plus one)
 * and the cursor offsets.
 */
package com.evsarel.stage.cc.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evsarel.stage.cc.pojos.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Must match the name hard-coded into the SQL of createTable, dropTable and the index.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give both the cursor position (offset plus ordinal) and the bind index
         * (ordinal plus one); for example, TProfilePic is ordinal 8, binds at 9 and is read at
         * offset + 8.
         */
        public final static Property PkId = new Property(0, Long.class, "pkId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property MobileNum = new Property(4, String.class, "mobileNum", false, "MOBILE_NUM");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property City = new Property(6, String.class, "city", false, "CITY");
        public final static Property ProfilePic = new Property(7, String.class, "profilePic", false, "PROFILE_PIC");
        public final static Property TProfilePic = new Property(8, String.class, "tProfilePic", false, "T_PROFILE_PIC");
    }


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The one prefix covers both the table and the index, so with ifNotExists true neither
        // statement fails when run against an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so a NULL key on insert becomes a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pkId
                "\"ID\" TEXT," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"EMAIL\" TEXT," + // 3: email
                "\"MOBILE_NUM\" TEXT," + // 4: mobileNum
                "\"ADDRESS\" TEXT," + // 5: address
                "\"CITY\" TEXT," + // 6: city
                "\"PROFILE_PIC\" TEXT," + // 7: profilePic
                "\"T_PROFILE_PIC\" TEXT);"); // 8: tProfilePic
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_ID ON USER" +
                " (\"ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Reused statements keep earlier bindings until cleared, so this step is what turns a null
        // field into a stored NULL.
        stmt.clearBindings();
 
        // An unset key stays unbound, so SQLite assigns the row id on insert.
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(5, mobileNum);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String profilePic = entity.getProfilePic();
        if (profilePic != null) {
            stmt.bindString(8, profilePic);
        }
 
        String tProfilePic = entity.getTProfilePic();
        if (tProfilePic != null) {
            // Highest index, 9, matching the ninth column in the CREATE statement.
            stmt.bindString(9, tProfilePic);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Same bindings as the DatabaseStatement overload but on Android's SQLiteStatement; edit
        // both together.
        stmt.clearBindings();
 
        Long pkId = entity.getPkId();
        if (pkId != null) {
            stmt.bindLong(1, pkId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String mobileNum = entity.getMobileNum();
        if (mobileNum != null) {
            stmt.bindString(5, mobileNum);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String profilePic = entity.getProfilePic();
        if (profilePic != null) {
            stmt.bindString(8, profilePic);
        }
 
        String tProfilePic = entity.getTProfilePic();
        if (tProfilePic != null) {
            stmt.bindString(9, tProfilePic);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Gives null for a SQL NULL key column rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Argument order must match the User constructor's parameter order; the offset supports
        // reading these nine columns from inside a wider cursor row.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobileNum
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // profilePic
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // tProfilePic
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Sets every field of an existing object, so nulls in the row clear values it held before.
        entity.setPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobileNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProfilePic(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTProfilePic(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // The row id from the insert equals _id, so after this the entity holds its stored key.
        entity.setPkId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity or one that has no key yet.
        if(entity != null) {
            return entity.getPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Calls a method on entity without a null check, so callers must pass a real object.
        return entity.getPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks User objects as writable, which lets the base class set their key
        // after an insert.
        return true;
    }
    
}

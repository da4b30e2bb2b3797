package com.evsarel.framework.common.registries;

import org.greenrobot.greendao.AbstractDao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The greenDAO DAO of each entity, by the entity's class name; filled when the database opens.
 */
public class DAORegistry {

    private final Map<String, AbstractDao> daos = new ConcurrentHashMap<>();

    protected DAORegistry() {
    }

    private static class LazyHolder {
        private static final DAORegistry INSTANCE = new DAORegistry();
    }

    public static DAORegistry getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void register(String entityName, AbstractDao dao) {
        daos.put(entityName, dao);
    }

    public AbstractDao getDAO(String entityName) {
        return daos.get(entityName);
    }
}

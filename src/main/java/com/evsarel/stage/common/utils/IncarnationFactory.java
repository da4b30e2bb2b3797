package com.evsarel.stage.common.utils;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.daos.StageIncarnationDao;
import com.evsarel.stage.common.pojos.StageIncarnation;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;

/**
 * Reads the incarnation (version) number stored locally for the data of one TO type, keyed by up
 * to two ids (for toId 50, institutions: the campaign id and the city).
 */
public class IncarnationFactory {

    private IncarnationFactory() {
    }

    private static class LazyHolder {
        private static final IncarnationFactory INCARNATION_FACTORY = new IncarnationFactory();
    }

    public static IncarnationFactory getInstance() {
        return LazyHolder.INCARNATION_FACTORY;
    }

    /**
     * The stored incarnation number, or null when none is stored for these keys.
     */
    public Integer getIncarnation(int toId, String primaryKey, String secondaryKey) {
        AbstractDao dao = DAORegistry.getInstance().getDAO(StageIncarnation.class.getName());
        if (dao == null || primaryKey == null) {
            return null;
        }
        List<StageIncarnation> rows = dao.queryBuilder().where(StageIncarnationDao.Properties.ToId.eq(toId),
                StageIncarnationDao.Properties.PrimaryKey.eq(primaryKey),
                secondaryKey == null ? StageIncarnationDao.Properties.SecondaryKey.isNull()
                        : StageIncarnationDao.Properties.SecondaryKey.eq(secondaryKey)).list();
        return rows.isEmpty() ? null : rows.get(0).getIncarnationNum();
    }
}

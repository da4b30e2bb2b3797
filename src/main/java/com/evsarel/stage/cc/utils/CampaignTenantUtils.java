/*
 * Keeps the campaign-to-tenant lookups in two in-memory maps, one for the uri and one for the
 * alias, shared through a single lazily created instance. The put methods fill them. On a miss,
 * each getter reads the campaign's CampaignTenant row through the registered DAO and stores any
 * value it finds, so later calls skip the query.
 */
package com.evsarel.stage.cc.utils;

import com.evsarel.framework.common.registries.DAORegistry;
import com.evsarel.stage.cc.daos.CampaignTenantDao;
import com.evsarel.stage.common.pojos.CampaignTenant;

import org.greenrobot.greendao.AbstractDao;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tenant of each campaign: its host (uri, which the stage wrappers call) and its alias (sent as
 * the TO's tenantUri). The sync puts both here as it reads them from the server and stores them in
 * the CampaignTenant table; after a restart they are read back from that table.
 */
public class CampaignTenantUtils {

    /**
     * ConcurrentHashMap rejects null keys and values, which is why each put method below checks
     * both arguments before storing; both maps are keyed by campaign id.
     */
    private final Map<String, String> campaignTenantUris = new ConcurrentHashMap<>();
    private final Map<String, String> campaignTenantAliases = new ConcurrentHashMap<>();

    private CampaignTenantUtils() {
    }

    private static class LazyHolder {
        private static final CampaignTenantUtils CAMPAIGN_TENANT_UTILS = new CampaignTenantUtils();
    }

    public static CampaignTenantUtils getInstance() {
        return LazyHolder.CAMPAIGN_TENANT_UTILS;
    }

    public void putCampaignTenantUri(String campaignId, String tenantUri) {
        if (campaignId != null && tenantUri != null) {
            campaignTenantUris.put(campaignId, tenantUri);
        }
    }

    public void putCampaignTenantAlias(String campaignId, String tenantAlias) {
        if (campaignId != null && tenantAlias != null) {
            campaignTenantAliases.put(campaignId, tenantAlias);
        }
    }

    /**
     * A null result is not cached, because putCampaignTenantUri drops nulls, so a campaign with no
     * stored uri queries the table on every call. A null campaignId returns null without any
     * query.
     */
    public String getCampaignTenantUri(String campaignId) {
        String uri = campaignId == null ? null : campaignTenantUris.get(campaignId);
        if (uri == null) {
            CampaignTenant stored = load(campaignId);
            uri = stored == null ? null : stored.getCampaignTenantUri();
            putCampaignTenantUri(campaignId, uri);
        }
        return uri;
    }

    /**
     * Same lookup as getCampaignTenantUri, but for the alias map and column. The two values are
     * cached separately, so one row may be read once for each.
     */
    public String getCampaignTenantAlias(String campaignId) {
        String alias = campaignId == null ? null : campaignTenantAliases.get(campaignId);
        if (alias == null) {
            CampaignTenant stored = load(campaignId);
            alias = stored == null ? null : stored.getCampaignTenantAlias();
            putCampaignTenantAlias(campaignId, alias);
        }
        return alias;
    }

    private CampaignTenant load(String campaignId) {
        // No query is run for a null id, or when no DAO is registered for CampaignTenant; both
        // cases give null.
        AbstractDao dao = campaignId == null ? null : DAORegistry.getInstance().getDAO(CampaignTenant.class.getName());
        if (dao == null) {
            return null;
        }
        // If several rows share the campaign id, the first row the query returns wins.
        List<CampaignTenant> rows = dao.queryBuilder().where(CampaignTenantDao.Properties.CampaignId.eq(campaignId)).list();
        return rows.isEmpty() ? null : rows.get(0);
    }
}

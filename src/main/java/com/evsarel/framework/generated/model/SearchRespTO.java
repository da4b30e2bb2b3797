package com.evsarel.framework.generated.model;

/**
 * Answer of a /search GET, named by SearchTO.getRespToName(); the fields are those of
 * framework.common.tos.SearchRespTO.
 */
public class SearchRespTO extends com.evsarel.framework.common.tos.SearchRespTO {
}

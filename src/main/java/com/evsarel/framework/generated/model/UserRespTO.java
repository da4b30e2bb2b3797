package com.evsarel.framework.generated.model;

/**
 * Answer of a /user call, named by UserTO.getRespToName(); the fields are those of
 * framework.common.tos.UserRespTO.
 */
public class UserRespTO extends com.evsarel.framework.common.tos.UserRespTO {
}

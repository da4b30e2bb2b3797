package com.evsarel.stage.cc.utils;

/**
 * Called by a team member row to ask its screen to delete the member at that list position.
 */
public interface DeleteItemFromList {

    void deleteTeamMember(int position);
}

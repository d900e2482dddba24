package cn.calrorix.hh.base.net.model;

/**
 * The user's family; an empty id means none.
 */
public class SkillFamilyEntity {

    private String familyId;

    public String getFamilyId() {
        return familyId;
    }
}

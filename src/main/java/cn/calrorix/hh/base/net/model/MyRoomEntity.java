/*
 * Holds one room for reading only: its name, number, cover, category, live flag, heat and type,
 * each read through a getter, with no setters.
 */
package cn.calrorix.hh.base.net.model;

/**
 * A room the user visited. isOpen 1 means it is live now.
 */
public class MyRoomEntity {

    private String roomName;
    private String roomNo;
    private String roomCover;
    private String categoryName;
    private int isOpen;
    /**
     * Heat is kept as a String rather than a number, so it is shown as received and cannot be
     * compared numerically without parsing.
     */
    private String roomHeat;
    private int roomType;

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getRoomHeat() {
        return roomHeat;
    }

    public int getRoomType() {
        return roomType;
    }
}

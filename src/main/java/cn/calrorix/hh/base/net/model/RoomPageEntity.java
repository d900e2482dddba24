package cn.calrorix.hh.base.net.model;

/**
 * A room in a room list. needPass 1 means the room asks for a password.
 */
public class RoomPageEntity {

    public String roomId;
    public int roomType;
    public String roomName;
    public String roomCover;
    public String userName;
    public String categoryName;
    public String roomHeat;
    public int needPass;
}

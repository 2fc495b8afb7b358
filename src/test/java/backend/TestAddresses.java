package backend;

/** Addresses that tests put in the backend replacement's state, as if the user had saved them. */
public final class TestAddresses {

    private TestAddresses() {
    }

    /** A saved address of the user: the given contact, number 13800000002, Shenzhen's Nanshan district. */
    public static State.Address add(State.User user, String contact, boolean isDefault) {
        State.Address a = new State.Address();
        a.id = Backend.state().nextId();
        a.userId = user.id;
        a.contact = contact;
        a.mobile = "13800000002";
        a.address = "广东省 深圳市 南山区 粤海街道 1号楼";
        a.addressId = "1,101,10101,1010101";
        a.isDefault = isDefault;
        a.createTime = a.updateTime = State.now();
        Backend.state().addresses.add(a);
        return a;
    }
}

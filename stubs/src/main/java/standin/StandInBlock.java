// Stand-in for a block of the Minecraft server's world.
package standin;

import org.bukkit.Material;
import org.bukkit.block.Block;

public class StandInBlock implements Block {
    private Material type;

    public StandInBlock(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        StandInServer.show("A block turns to " + type);
    }
}

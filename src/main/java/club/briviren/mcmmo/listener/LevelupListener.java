/*
 * Broadcasts a configured message to the whole server when an mcMMO skill levels up, filling in
 * the skill, player and level placeholders before color translation.
 */
package club.briviren.mcmmo.listener;

import club.briviren.mcmmo.AnnouncerPlugin;

import com.gmail.nossr50.events.experience.McMMOPlayerLevelUpEvent;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class LevelupListener implements Listener {

    private AnnouncerPlugin plugin = AnnouncerPlugin.getPlugin(AnnouncerPlugin.class);

    @EventHandler
    public void onLevelup(McMMOPlayerLevelUpEvent e) {
        int level = e.getSkillLevel();
        // The config is reread from disk on each level-up, so file edits apply without a restart.
        plugin.reloadConfig();
        // Level 50 looks up "levels.50.message"; levels without an entry broadcast nothing.
        if (plugin.getConfig().contains("levels." + level + ".message")) {
            String message = plugin.getConfig().getString("levels." + level + ".message");
            message = message.replaceAll("%skill%", e.getSkill().getName());
            message = message.replaceAll("%player%", e.getPlayer().getName());
            message = message.replaceAll("%level%", String.valueOf(e.getSkillLevel()));
            Bukkit.broadcastMessage(AnnouncerPlugin.translate(message));
        }
    }

}

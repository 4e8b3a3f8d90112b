// Stand-in for Minecraft's Goal: something a mob's AI pursues. The stand-in runs no AI.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}

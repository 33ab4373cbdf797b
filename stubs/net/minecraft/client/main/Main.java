// Stand-in for the Minecraft 1.20.1 client's start under Forge 47: loads the mod as Forge does, then plays
// the game from commands on standard input, one a line, printing what the player would see.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.event.RenderLevelStageEvent.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static void main(String[] args) throws Exception {
        Path gameDir = Path.of(args.length > 1 && args[0].equals("--gameDir") ? args[1] : "run");
        Class.forName(Blocks.class.getName()); // the game's blocks are registered before any mod loads

        // Forge finds the mod by its META-INF/mods.toml, scans the classes beside it and builds the @Mod one.
        Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).resolve("../..").normalize();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus(), bus = MinecraftForge.EVENT_BUS;
        String modId = null;
        List<Path> classFiles;
        try (var files = Files.walk(root)) {
            classFiles = files.filter(f -> f.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader());
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : bus).register(type);
            if (type.isAnnotationPresent(Mod.class)) {
                modId = type.getAnnotation(Mod.class).value();
                type.getConstructor().newInstance();
            }
        }
        RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
        modBus.post(keys);
        ModLoadingContext context = ModLoadingContext.get();
        context.clientConfig.load(gameDir.resolve("config/" + modId + "-client.toml"));
        System.out.print("Loaded mod " + modId + ", keys:");
        keys.keys.forEach(key -> System.out.print(" " + key.name + " (" + (char) key.key + ")"));
        System.out.println();

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_ = new ClientLevel();
        Player player = mc.f_91074_ = new Player();
        player.m_6034_(0.5, 64, 0.5);
        int mouseX = 0, mouseY = 0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
            String[] a = line.trim().split("\\s+");
            switch (a[0]) {
                case "block" -> level.blocks.put(pos(a), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[4])).m_49966_());
                case "player" -> {
                    player.m_6034_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                    player.m_20334_(0, 0, 0);
                }
                case "jump" -> player.jump();
                case "look" -> mc.f_91077_ = a[1].equals("none") ? null
                        : new BlockHitResult(pos(a), Direction.valueOf(a[4].toUpperCase(Locale.ROOT)));
                case "press" -> {
                    for (KeyMapping key : keys.keys)
                        if (key.key == Character.toUpperCase(a[1].charAt(0))) {
                            key.clicks++;
                            key.down = true;
                        }
                }
                case "tick" -> {
                    for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) {
                        bus.post(new ClientTickEvent(Phase.START));
                        bus.post(new PlayerTickEvent(Phase.START, player));
                        player.move(level);
                        bus.post(new PlayerTickEvent(Phase.END, player));
                        bus.post(new ClientTickEvent(Phase.END));
                        keys.keys.forEach(key -> key.down = false);
                        System.out.println("player " + player.m_20182_());
                    }
                }
                case "render" -> {
                    Vec3 feet = player.m_20182_();
                    Camera eyes = new Camera(new Vec3(feet.f_82479_, feet.f_82480_ + 1.62, feet.f_82481_));
                    for (Stage stage : Stage.values())
                        bus.post(new RenderLevelStageEvent(stage, new PoseStack(), eyes));
                    if (mc.screen != null)
                        mc.screen.m_88315_(new GuiGraphics(), mouseX, mouseY, 0);
                }
                case "config" -> mc.m_91152_(((ConfigScreenFactory) context.extensionPoint.get())
                        .screenFunction().apply(mc, new Screen(Component.m_237113_("Mods"))));
                case "size" -> {
                    mc.width = Integer.parseInt(a[1]);
                    mc.height = Integer.parseInt(a[2]);
                    if (mc.screen != null)
                        mc.screen.init(mc, mc.width, mc.height);
                }
                case "mouse", "click", "scroll" -> {
                    mouseX = Integer.parseInt(a[1]);
                    mouseY = Integer.parseInt(a[2]);
                    if (mc.screen != null && a[0].equals("click"))
                        mc.screen.m_6375_(mouseX, mouseY, 0);
                    if (mc.screen != null && a[0].equals("scroll"))
                        mc.screen.m_6050_(mouseX, mouseY, Double.parseDouble(a[3]));
                }
                case "esc" -> {
                    if (mc.screen != null)
                        mc.screen.m_7379_();
                }
            }
        }
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }
}

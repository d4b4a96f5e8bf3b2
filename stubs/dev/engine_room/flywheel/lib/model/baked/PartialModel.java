package dev.engine_room.flywheel.lib.model.baked;

// Stand-in for Flywheel's partial model.
public record PartialModel(String name) { }

/*
 * Places blocks for the one chunk a wall generation call covers. It first rejects other dimensions
 * and chunks the wall does not touch. It then gives the wall two views of the terrain: one from
 * the generator's own base heights, cached per random state, and one from the live level. The live
 * view finds ground beneath tree canopies and water, and checks structure piece boxes. Each block
 * the wall emits is clipped to this chunk and the build height before being set. Connecting blocks
 * are marked for post-processing.
 */
package net.lordedex.ground;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.lordedex.ground.wall.Ground;
import net.lordedex.ground.wall.Site;
import net.lordedex.ground.wall.Wall;

/**
 * Builds the part of a wall that falls inside one chunk.
 */
public final class RuinedWallFeature extends Feature<RuinedWallConfig> {
    /** How far below the ground a structure piece's top may sit and still count as built over. */
    private static final int BURIED = 4;

    /** Generator base heights, cached per random state. */
    private static final Map<RandomState, Map<Column, Integer>> BASE =
        Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * The heightmap type is part of the key, so floor and surface heights for the same column are
     * cached separately.
     */
    private record Column(int x, int z, Heightmap.Types type) {}

    public RuinedWallFeature() {
        super(RuinedWallConfig.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<RuinedWallConfig> context) {
        RuinedWallConfig config = context.config();
        WorldGenLevel level = context.level();
        // A wall belongs to one world; without this it draws on every one, at the
        // same coordinates.
        if (!level.getLevel().dimension().location().equals(config.dimension())) {
            return false;
        }
        ChunkPos chunk = new ChunkPos(context.origin());
        Wall wall = new Wall(config.wall(), config.lineX(), level.getSeed(), config.salt(), config.height());
        // Chunks the wall misses return before any height lookup or structure scan is done.
        if (!wall.touches(chunk.x, chunk.z)) {
            return false;
        }

        // Terrain heights as the generator computes them, independent of what
        // has already been placed.
        ChunkGenerator generator = context.chunkGenerator();
        RandomState random = level.getLevel().getChunkSource().randomState();
        Ground ground = new Ground() {
            @Override public int floor(int x, int z) {
                // OCEAN_FLOOR_WG gives the solid bottom under any water, while WORLD_SURFACE_WG
                // below also counts water, so floor and surface differ only over water.
                return baseHeight(generator, level, random, Heightmap.Types.OCEAN_FLOOR_WG, x, z);
            }

            @Override public int surface(int x, int z) {
                return baseHeight(generator, level, random, Heightmap.Types.WORLD_SURFACE_WG, x, z);
            }
        };

        // Structure pieces crossing this chunk, checked by their bounding boxes.
        List<BoundingBox> pieces = pieces(level, chunk);
        Site site = new Site() {
            @Override
            public int floor(int x, int z) {
                return groundAt(level, x, z);
            }

            /**
             * The first position above the ground that is not water.
             */
            @Override
            public int surface(int x, int z) {
                BlockPos.MutableBlockPos probe = new BlockPos.MutableBlockPos(x, groundAt(level, x, z), z);
                // The build-height bound ends the climb even if water fills the column to the top;
                // with no water at the ground the ground height itself is returned.
                while (probe.getY() < level.getMaxBuildHeight() && level.getFluidState(probe).is(FluidTags.WATER)) {
                    probe.move(Direction.UP);
                }
                return probe.getY();
            }

            @Override
            public boolean built(int x, int z, int groundY) {
                // A piece counts when the column lies inside its horizontal extent and its top
                // reaches within BURIED of the ground, e.g. for groundY 64 a box with maxY 60
                // counts and one with maxY 59 does not.
                for (BoundingBox box : pieces) {
                    if (x >= box.minX() && x <= box.maxX()
                        && z >= box.minZ() && z <= box.maxZ()
                        && box.maxY() >= groundY - BURIED) {
                        return true;
                    }
                }
                return false;
            }
        };

        // Only blocks inside this chunk and the build height are written; blocks
        // that connect to neighbours are marked for post-processing.
        ChunkAccess own = level.getChunk(chunk.x, chunk.z);
        int minY = level.getMinBuildHeight();
        int maxY = level.getMaxBuildHeight() - 1;
        BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos();
        int written = wall.chunk(chunk.x, chunk.z, ground, site, (x, y, z, material) -> {
            // Shifting by 4 gives the chunk coordinate even for negatives (x = -1 gives -1), so
            // any block belonging to a neighbour chunk is dropped here.
            if (y < minY || y > maxY || (x >> 4) != chunk.x || (z >> 4) != chunk.z) {
                return;
            }
            at.set(x, y, z);
            // Only the client-update flag is passed, so no neighbour block updates run during
            // generation.
            level.setBlock(at, Materials.state(material), Block.UPDATE_CLIENTS);
            if (material.connects()) {
                own.markPosForPostprocessing(at);
            }
        });
        return written > 0;
    }

    /** The ground the block sits on: surface, past any canopy. */
    private static int groundAt(WorldGenLevel level, int x, int z) {
        BlockPos.MutableBlockPos probe = new BlockPos.MutableBlockPos(
            x, level.getHeight(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1, z);
        while (probe.getY() > level.getMinBuildHeight()) {
            BlockState state = level.getBlockState(probe);
            if (!state.is(BlockTags.LEAVES) && !state.is(BlockTags.LOGS)) {
                break;
            }
            probe.move(Direction.DOWN);
        }
        return probe.getY() + 1;
    }

    /**
     * The terrain, computed by the generator from its own noise.
     */
    private static int baseHeight(ChunkGenerator generator, WorldGenLevel level, RandomState random,
                                  Heightmap.Types type, int x, int z) {
        Map<Column, Integer> known = BASE.computeIfAbsent(random, key -> new ConcurrentHashMap<>());
        Column column = new Column(x, z, type);
        Integer height = known.get(column);
        // Two threads may both compute the same column; putIfAbsent keeps whichever value is
        // stored first.
        if (height == null) {
            height = generator.getBaseHeight(x, z, type, level, random);
            known.putIfAbsent(column, height);
        }
        return height;
    }

    /**
     * Follows each structure reference held by this chunk to the chunk holding its start, read at
     * STRUCTURE_STARTS status, and skips missing or invalid starts. It keeps the boxes of pieces
     * whose horizontal extent overlaps this chunk.
     */
    private static List<BoundingBox> pieces(WorldGenLevel level, ChunkPos chunk) {
        List<BoundingBox> boxes = new ArrayList<>();
        int x0 = chunk.getMinBlockX();
        int z0 = chunk.getMinBlockZ();
        ChunkAccess here = level.getChunk(chunk.x, chunk.z);
        for (Map.Entry<Structure, LongSet> entry : here.getAllReferences().entrySet()) {
            for (long reference : entry.getValue()) {
                ChunkPos from = new ChunkPos(reference);
                StructureStart start = level.getChunk(from.x, from.z, ChunkStatus.STRUCTURE_STARTS)
                        .getStartForStructure(entry.getKey());
                if (start == null || !start.isValid()) {
                    continue;
                }
                for (StructurePiece piece : start.getPieces()) {
                    // Bounds are inclusive, hence x0 + 15 for the chunk's sixteen columns.
                    if (piece.getBoundingBox().intersects(x0, z0, x0 + 15, z0 + 15)) {
                        boxes.add(piece.getBoundingBox());
                    }
                }
            }
        }
        return boxes;
    }
}
